/*
 * Carries no message; ExceptionHandle maps it to ApiError.NETWORK_NOT_AVAILABLE_ERROR.
 */
package com.zenvetra.khy.module.resource.exception

class NetworkNotAvailableException : Exception()

/*
 * Carries no message; ExceptionHandle maps it to ApiError.DATA_NULL.
 */
package com.zenvetra.khy.module.resource.exception

class ResponseDataNullException : Exception()

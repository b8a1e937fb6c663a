/*
 * Empty class that only carries the BindingBuildInfo annotation.
 */
package com.zenvetra.khy.driver;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingBuildInfo {
}

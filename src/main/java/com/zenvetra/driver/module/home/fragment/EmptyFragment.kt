package com.zenvetra.driver.module.home.fragment

import androidx.fragment.app.Fragment

/**
 * Placeholder page for the tab slots that open an action instead of a page.
 */
class EmptyFragment : Fragment()

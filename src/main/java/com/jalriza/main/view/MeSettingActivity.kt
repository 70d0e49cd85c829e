package com.jalriza.main.view

/**
 * Result codes returned to the caller; keep them distinct from each other.
 */
const val RESULT_CLEAR_CACHE = 1002

const val RESULT_LOG_OUT = 1001

package com.jalriza.store.repository

import app.api.ApiManager

/**
 * Passes param to submitAfterSale as given. No keys are added or checked here.
 */
suspend fun postAfterService(param: Map<String,String>) =   ApiManager.apiServiceLazy.submitAfterSale(param)

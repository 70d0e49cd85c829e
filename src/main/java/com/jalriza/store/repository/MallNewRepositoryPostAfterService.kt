/*
 * Submits an after-sale request by passing the string map straight to the shared API service.
 */
package com.jalriza.store.repository

import app.api.ApiManager
import app.api.ApiService

suspend fun ApiService.postAfterService(param: Map<String,String>) =   ApiManager.apiServiceLazy.submitAfterSale(param)

/*
 * Sends the params to a url that the caller chooses, through repository.postToUrl, and returns
 * that call's result.
 */
package com.jalriza.square.viewmodel

private suspend fun NoteViewModel.fetchPageListCoroutine(
    url: String,
    params: Map<String, String>
) = repository.postToUrl(url, params)

/*
 * Wraps a list of Category so it can be serialized as one object.
 */
package com.jalriza.store.dao

import java.io.Serializable

data class CategoryResult(val list: List<Category>) : Serializable

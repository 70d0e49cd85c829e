/*
 * Serializable pair of an optional image and name, both defaulting to null.
 */
package com.jalriza.main.data

import java.io.Serializable

data class CertificateBean(
    val image: String? = null,
    val name: String? = null,
) : Serializable

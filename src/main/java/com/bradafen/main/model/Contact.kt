/*
 * Data class with two nullable contact strings; either may be absent.
 */
package com.bradafen.main.model

data class Contact(var digitalFukaContact: String?, var mallContact: String?)

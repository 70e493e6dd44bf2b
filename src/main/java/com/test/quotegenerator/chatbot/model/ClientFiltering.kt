/*
 * Wraps the text value of the client filtering setting; isFilterEvents is true only when that
 * value is exactly the lowercase string "yes".
 */
package com.test.quotegenerator.chatbot.model

data class ClientFiltering(val clientfiltering:String) {

    val isFilterEvents :Boolean get() = "yes" == clientfiltering
}

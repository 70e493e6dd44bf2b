/*
 * Pairs an action type name with a discard flag, as one entry in the blacklist.
 */
package com.test.quotegenerator.chatbot.model

data class FilterEvent(val actionType: String, val discard: Boolean)

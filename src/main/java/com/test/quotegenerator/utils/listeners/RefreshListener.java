/*
 * Callback with no parameters that signals a refresh and carries no data.
 */
package com.test.quotegenerator.utils.listeners;

public interface RefreshListener {
    void onRefreshed();
}

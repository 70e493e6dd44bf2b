package com.test.quotegenerator.io;

import android.app.Activity;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;

import com.test.quotegenerator.R;
import com.test.quotegenerator.utils.Logger;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Retrofit callback that hands the body to onDataLoaded, or null when the call failed or the
 * server answered with an error. A failure shows a toast on the activity unless showError is
 * false. The loading flag, when given, is on while the call runs.
 */
public abstract class Callback<T> implements retrofit2.Callback<T> {
    private final Activity activity;
    private final boolean showError;
    private final ObservableBoolean isLoading;

    public Callback(Activity activity) {
        this(activity, true, null);
    }

    public Callback(Activity activity, boolean showError) {
        this(activity, showError, null);
    }

    public Callback(Activity activity, ObservableBoolean isLoading) {
        this(activity, true, isLoading);
    }

    private Callback(Activity activity, boolean showError, ObservableBoolean isLoading) {
        this.activity = activity;
        this.showError = showError;
        this.isLoading = isLoading;
        if (isLoading != null) {
            isLoading.set(true);
        }
    }

    public abstract void onDataLoaded(T data);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            finish(response.body());
        } else {
            onError("HTTP " + response.code() + " " + call.request().url());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(t + " " + call.request().url());
    }

    private void onError(String message) {
        Logger.e(message);
        if (showError && activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT).show();
        }
        finish(null);
    }

    private void finish(T data) {
        if (isLoading != null) {
            isLoading.set(false);
        }
        onDataLoaded(data);
    }
}

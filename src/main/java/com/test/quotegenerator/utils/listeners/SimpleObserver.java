/*
 * Adapts an RxJava Observer so that subclasses implement only onResult, which gets each emitted
 * value, or null after an error's message is passed to Logger.e.
 */
package com.test.quotegenerator.utils.listeners;

import com.test.quotegenerator.utils.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class SimpleObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.e(throwable.getMessage());
        // Errors reach subclasses only as a null result, so onResult must accept null.
        onResult(null);
    }

    @Override
    public void onComplete() {

    }

    public abstract void onResult(final T object);
}

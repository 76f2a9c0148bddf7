package functions;

import io.reactivex.functions.Consumer;

/** RxJava 2 Consumer under the name the presenters use for success and error callbacks. */
public interface ResultConsumer<T> extends Consumer<T> {
}

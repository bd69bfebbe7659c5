// Stand-in for the code rxhttp-compiler (not on Maven Central) generates from the app's @Param/@Parser classes: only what the app calls.
package rxhttp.wrapper.param;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import rxhttp.wrapper.BodyParamFactory;
import rxhttp.wrapper.entity.Progress;

@SuppressWarnings("unchecked")
public class RxHttpAbstractBodyParam<P extends AbstractBodyParam<P>, R extends RxHttpAbstractBodyParam<P, R>>
        extends RxHttp<P, R> implements BodyParamFactory {

    protected RxHttpAbstractBodyParam(P param) {
        super(param);
    }

    @Override
    public P getParam() {
        return param;
    }

    /** Upload progress goes to progressConsumer on the given scheduler. */
    public R upload(Scheduler scheduler, Consumer<Progress> progressConsumer) {
        param.setProgressCallback((progress, currentSize, totalSize) -> scheduler.scheduleDirect(() -> {
            try {
                progressConsumer.accept(new Progress(progress, currentSize, totalSize));
            } catch (Throwable ignored) {
            }
        }));
        return (R) this;
    }
}

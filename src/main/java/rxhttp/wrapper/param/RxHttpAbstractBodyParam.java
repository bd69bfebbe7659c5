// Stand-in for the code rxhttp-compiler (not on Maven Central) generates from the app's @Param/@Parser classes: only what the app calls.
package rxhttp.wrapper.param;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import rxhttp.wrapper.BodyParamFactory;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.parse.Parser;

/**
 * Adds upload progress and a delivery scheduler to request types that carry a body. Chaining
 * methods return R so subclasses keep their own type.
 */
@SuppressWarnings("unchecked")
public class RxHttpAbstractBodyParam<P extends AbstractBodyParam<P>, R extends RxHttpAbstractBodyParam<P, R>>
        extends RxHttp<P, R> implements BodyParamFactory {

    /**
     * Null until upload is called, and then asParser leaves delivery as it was.
     */
    private Scheduler observeOnScheduler; // where upload's caller gets the answer too

    protected RxHttpAbstractBodyParam(P param) {
        super(param);
    }

    @Override
    public P getParam() {
        // Returns the same param, typed as the body param P.
        return param;
    }

    /** Upload progress goes to progressConsumer on the given scheduler, and the answer comes on it. */
    public R upload(Scheduler scheduler, Consumer<Progress> progressConsumer) {
        // Must be called before any asXxx method, because asParser reads this field when the
        // observable is built.
        observeOnScheduler = scheduler;
        // Each progress report is posted separately to the scheduler. Anything the consumer throws
        // is swallowed there, so it cannot interrupt the upload.
        param.setProgressCallback((progress, currentSize, totalSize) -> scheduler.scheduleDirect(() -> {
            try {
                progressConsumer.accept(new Progress(progress, currentSize, totalSize));
            } catch (Throwable ignored) {
            }
        }));
        return (R) this;
    }

    @Override
    public <T> Observable<T> asParser(Parser<T> parser) {
        // Only observeOn is added: the request still runs on the IO pool, and results arrive on
        // the upload scheduler.
        return observeOnScheduler == null ? super.asParser(parser) : super.asParser(parser).observeOn(observeOnScheduler);
    }
}

// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp.wrapper;

import rxhttp.wrapper.param.AbstractBodyParam;

public interface BodyParamFactory extends CallFactory {
    AbstractBodyParam<?> getParam();
}

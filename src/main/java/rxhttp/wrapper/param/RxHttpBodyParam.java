// Stand-in for the code rxhttp-compiler (not on Maven Central) generates from the app's @Param/@Parser classes: only what the app calls.
package rxhttp.wrapper.param;

/**
 * Builds a POST whose body is one object given as a whole.
 */
public class RxHttpBodyParam extends RxHttpAbstractBodyParam<BodyParam, RxHttpBodyParam> {
    public RxHttpBodyParam(BodyParam param) {
        super(param);
    }

    /**
     * Hands the object to BodyParam as is. How it is turned into bytes is BodyParam's concern.
     */
    public RxHttpBodyParam setBody(Object body) {
        param.setBody(body);
        return this;
    }
}

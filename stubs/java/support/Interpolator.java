// Stand-in for the animation library's type evaluator: a value between two values at a fraction.
package support;

public interface Interpolator {
    Object evaluate(float fraction, Number startValue, Number endValue);
}

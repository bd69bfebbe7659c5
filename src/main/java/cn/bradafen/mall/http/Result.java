/*
 * Declares the single callback that the map-based listeners call when a request finishes.
 */
package cn.bradafen.mall.http;

/**
 * Callback of the map-based requests: returnValue is a HashMap of the reply's fields, or an
 * ArrayList of such maps for list replies; the returned text is a message for the user.
 */
public interface Result {
	/**
	 * ResultTaskListener always passes 0 as method.
	 */
	Object getResult(int method, Object returnValue);
}

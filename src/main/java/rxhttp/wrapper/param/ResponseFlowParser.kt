/*
 * Binds NewMallResponseParser to Any as a concrete class that needs no type argument.
 */
package rxhttp.wrapper.param

import com.bratenix.core.http.parser.NewMallResponseParser

class ResponseFlowParser : NewMallResponseParser<Any>()

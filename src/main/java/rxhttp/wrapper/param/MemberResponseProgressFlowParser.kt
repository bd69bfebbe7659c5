/*
 * Binds MemberResponseParser to Any, giving a concrete class that needs no type argument.
 */
package rxhttp.wrapper.param

import com.bratenix.core.http.parser.MemberResponseParser

class MemberResponseProgressFlowParser: MemberResponseParser<Any>()

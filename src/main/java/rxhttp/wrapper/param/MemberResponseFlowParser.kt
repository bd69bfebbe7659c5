/*
 * Fixes MemberResponseParser to Any as a concrete parser class with no type argument.
 */
package rxhttp.wrapper.param

import com.bratenix.core.http.parser.MemberResponseParser

class MemberResponseFlowParser: MemberResponseParser<Any>()

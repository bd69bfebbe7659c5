/*
 * Binds WalletResponseParser to Any as a concrete class that needs no type argument.
 */
package rxhttp.wrapper.param

import com.bratenix.core.http.parser.WalletResponseParser

class ParseResponseFlowParser : WalletResponseParser<Any>()

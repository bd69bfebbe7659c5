/*
 * Fixes WalletResponseParser to Any so it can be created without a type argument.
 */
package rxhttp.wrapper.param

import com.bratenix.core.http.parser.WalletResponseParser

class ParseResponseProgressFlowParser : WalletResponseParser<Any>()

/*
 * Adds nothing to ResponseBase's code, description and extra fields.
 */
package com.bratenix.paltform.credit.sdk.bean.rsp;

import com.bratenix.paltform.credit.sdk.bean.ResponseBase;

public class GetKeyboardRsp extends ResponseBase {
}

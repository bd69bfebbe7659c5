/*
 * Response with no fields of its own; it carries only what the base entity defines.
 */
package com.privodex.responce;

import com.privodex.utils.ResponceBaseEntity;

public class UserSetPayPwdResponce extends ResponceBaseEntity{

}

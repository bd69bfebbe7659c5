package com.privodex.request;

//SKELETON
public class UserResetPayPwdRequest {
}

package com.privodex.activity;

//SKELETON
public class SetPayPw {
}

package com.privodex.responce;

//SKELETON
public class BindFukaCardResponce {
}

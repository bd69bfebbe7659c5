package com.privodex.responce;

//SKELETON
public class QueryBindCardBinResponce {
}

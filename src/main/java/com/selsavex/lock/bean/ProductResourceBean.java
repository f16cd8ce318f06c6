package com.selsavex.lock.bean;

public class ProductResourceBean {
}

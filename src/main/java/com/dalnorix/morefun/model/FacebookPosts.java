package com.dalnorix.morefun.model;

/** One Facebook status of FacebookMainActivity's list. */
public class FacebookPosts {

}

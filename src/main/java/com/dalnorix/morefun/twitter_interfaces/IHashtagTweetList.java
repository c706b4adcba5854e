/*
 * Callback receiving a list of twitter4j Status objects and an isReplace flag.
 */
package com.dalnorix.morefun.twitter_interfaces;

import java.util.List;

import twitter4j.Status;

public interface IHashtagTweetList {
    void setTweetList(List<Status> tweetList, boolean isReplace);
}

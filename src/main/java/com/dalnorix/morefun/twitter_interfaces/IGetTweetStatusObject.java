/*
 * Callback through which a twitter4j Status is handed back along with an int position and a
 * TweetActionAsync.ActionType.
 */
package com.dalnorix.morefun.twitter_interfaces;

import com.dalnorix.morefun.async_twitter.TweetActionAsync;

import twitter4j.Status;

public interface IGetTweetStatusObject {

    public void setTweetStatusObject(Status status, int position,
                                     TweetActionAsync.ActionType type);

}

package com.bratenix.card.sdk.event;

/**
 * 继续绑定卡通知
 */

public class ContinueBindCard {
}

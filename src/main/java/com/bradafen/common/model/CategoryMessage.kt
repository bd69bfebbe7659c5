package com.bradafen.common.model

/**
 * 消息模块首页类型bean
 * categoryType: 消息模块首页类型 1 官方功能通知 2 社区动态通知 3 易符小助手
 * unreadNums: 未读消息数量
 * categoryImage: 消息icon
 * categoryName: 标题
 * recentNewsTime: 最近一条消息显示时间
 * recentNewsTitle: 最近一条消息标题
 */
class CategoryMessage(var categoryType: Number?,
                      var unreadNums: Number?,
                      var categoryImage: String,
                      var categoryName: String,
                      var recentNewsTime: Long,
                      var recentNewsTitle: String)

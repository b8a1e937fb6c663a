package com.zenvetra.khy.module.resource.response

/**
 * 意见反馈
 */
data class QuestionVO(
    val id: Long = 0,
    val createTime: Long = 0,
    val description: String? = null,
    val file: String? = null,
    val isReply: Int = 0,
    var isRead: Int = 0,
    val replyContent: String? = null,
    val replyTime: Long = 0
)

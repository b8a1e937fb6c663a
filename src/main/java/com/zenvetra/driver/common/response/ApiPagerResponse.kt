/*
 * Holds one page of list results with its paging counters; page numbers start at 1, and `hasMore`
 * compares the current page with the page total.
 */
package com.zenvetra.driver.common.response

/**
 * 列表返回
 */
data class ApiPagerResponse<T>(
    val records: List<T> = ArrayList(),
    val total: Int = 0,       // 总条数
    val pageSize: Int = 0,
    val pageNum: Int = 0,
    val pages: Int = 0       // 总页数
) {
    fun isEmpty() = records.isEmpty()
    fun isFirstPage() = pageNum == 1
    fun hasMore() = pageNum < pages
}

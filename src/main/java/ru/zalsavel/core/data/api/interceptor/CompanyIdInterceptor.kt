/*
 * Holds only a nested IgnoreRule whose Target enum lists ALL and STOCK.
 */
package ru.zalsavel.core.data.api.interceptor

class CompanyIdInterceptor {

    class IgnoreRule {
        enum class Target { ALL, STOCK }
    }

}

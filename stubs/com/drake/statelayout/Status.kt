// Stand-in for the StateLayout library's Status (com.drake.statelayout), which the Maven registry here does not serve.
package com.drake.statelayout

/** Which of its views a [StateLayout] shows. */
enum class Status {
    LOADING,
    EMPTY,
    ERROR,
    CONTENT
}

// Stand-in for a library's SQL query type: its text and the binding of its arguments.
package db

interface SqlQuery {
    fun sqlText(): String?

    fun bindArgs(statement: SqlProgram)
}

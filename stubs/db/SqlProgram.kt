// Stand-in for the statement that a SQL query binds its arguments to (a library internal that
// crashlytics.CrashlyticsRequestHelper implements a query for); no member is called.
package db

interface SqlProgram

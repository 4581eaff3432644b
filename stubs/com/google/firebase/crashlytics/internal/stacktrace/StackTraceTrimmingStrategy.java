// Stand-in for Firebase Crashlytics' StackTraceTrimmingStrategy, which no registry here serves (used by app.di.ServiceProvider).
package com.google.firebase.crashlytics.internal.stacktrace;

public interface StackTraceTrimmingStrategy {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stacktrace);
}

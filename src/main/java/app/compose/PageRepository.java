/*
 * Contract for paged scrolling: report the current page and offset, say whether scrolling is
 * possible, and scroll by an amount or to a page through a continuation.
 */
package app.compose;

public interface PageRepository {
    x1.b_2 getInfo();

    int getCurrentPage();

    Object scrollBy(float amount, ScrollContinuation pageScrollCtx);

    boolean canScroll();

    int getPageOffset();

    Object scrollToPage(int page, PageContinuation pageCtx);
}

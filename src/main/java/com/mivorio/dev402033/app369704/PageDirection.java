/*
 * Two paging directions: toward the previous page or toward the next one.
 */
package com.mivorio.dev402033.app369704;

enum PageDirection {
    TO_PREVIOUS, TO_NEXT
}

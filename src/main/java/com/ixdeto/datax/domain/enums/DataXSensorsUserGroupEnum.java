/*
 * Six plain constants, with no codes or names attached, for a user group's state.
 */
package com.ixdeto.datax.domain.enums;

public enum DataXSensorsUserGroupEnum {

    // 群组状态

    NEW, WAITING, COMPUTING, SUCCEED, FAILED, DENY

}

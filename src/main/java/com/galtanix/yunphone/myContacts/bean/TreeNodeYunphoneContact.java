package com.galtanix.yunphone.myContacts.bean;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**显示电话联系人*/
@Target(ElementType.FIELD) @Retention(RetentionPolicy.RUNTIME)
public @interface TreeNodeYunphoneContact {

}

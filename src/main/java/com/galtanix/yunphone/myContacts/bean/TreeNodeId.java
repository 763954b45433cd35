/*
 * Runtime field marker; FileBean places it on _id to mark the node's own identifier.
 */
package com.galtanix.yunphone.myContacts.bean;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD) @Retention(RetentionPolicy.RUNTIME)
public @interface TreeNodeId
{

}

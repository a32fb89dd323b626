package com.talnolio.ls.validation;

public @interface IPAddressRange {
}

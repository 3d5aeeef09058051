package com.example.lucky_wheel_prototype.database.util;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * An extremely simple date converter for Room to convert
 * java.util.Date object
 **/
public final class DateConverter {
    @TypeConverter
    public final Long dateToTimestamp(Date value) {
        return value != null ? value.getTime() : null;
    }

    @TypeConverter
    public final Date fromTimestamp(Long value) {
        return value != null ? new Date(value) : null;
    }
}

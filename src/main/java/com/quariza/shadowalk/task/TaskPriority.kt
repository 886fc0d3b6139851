package com.quariza.shadowalk.task

/** A task of higher priority leaves the queue first. */
enum class TaskPriority {
    LOW, DEFAULT, HIGH
}

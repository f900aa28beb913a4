#!/bin/bash
# Creates the databases aldatro, callanor and test where missing and loads the schema into each.
set -e
for database in aldatro callanor test; do
	mariadb -h 127.0.0.1 -P 3306 -u root -e "CREATE DATABASE IF NOT EXISTS $database"
	mariadb -h 127.0.0.1 -P 3306 -u root "$database" < src/main/resources/schema.sql
done

#!/usr/bin/env bash
# Unpacks the AARs, links resources with aapt, compiles Capacitor, then tests.
set -e
npm install
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main T=target A=($T/dependency/android-all-*.jar)
S=(-S $C/res) P=com.getcapacitor.android
mkdir -p $T/{aar,gen}
for f in $T/dependency/*.aar; do
  d=$T/aar/${f##*/}
  unzip -qo $f -d $d && unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res ] && S+=(-S $d/res)
  P+=:$(grep -oP 'package="\K[^"]*' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' $T/aar/*/res/values/values.xml
aapt p -f --auto-add-overlay -M src/main/AndroidManifest.xml -I $A "${S[@]}" -A src/main/assets -A $C/assets -m -J $T/gen --extra-packages $P -F $T/app.apk
rm $T/gen/com/cybevo/marketagent/R.java
javac -cp "$T/classes:$T/dependency/*" -d $T/classes $(find $C/java $T/gen -name '*.java')
mvn test

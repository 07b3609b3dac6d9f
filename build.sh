#!/bin/bash
# Builds the classes and resources, then runs mvn test "$@".
set -e
C=node_modules/@capacitor/android/capacitor/src/main
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
S=(-S $C/res) P=com.getcapacitor.android
for f in target/lib/*.aar; do
  d=${f%.aar}; unzip -qo $f -d $d; unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S+=(-S $d/res)
  P+=:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
done
sed -i 's/<id /<item type="id" /g' target/lib/*/res/values/values.xml
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" --extra-packages $P -I target/lib/android-all-*.jar -A src/main/assets -A $C/assets -J target/gen -F target/app.ap_
javac -d target/classes -cp "target/classes:$(ls target/lib/*.jar | tr '\n' :)" $(find $C/java target/gen -name '*.java' ! -path '*kingcrush*')
mvn test "$@"
